function today() {
	return new Date();
}
