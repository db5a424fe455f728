// Functions that the application offers to the expressions of a case design. An expression may
// not take the name of one of them.

function addDays(date, days) {
	var result = new Date(date.getTime());
	result.setDate(result.getDate() + days);
	return result;
}

function isBlank(value) {
	return value == null || String(value).trim().length == 0;
}
