package cz.talberia.smart.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

public class DateUtils {

    /**
     * Parses an ISO-8601 duration, for example "PT8H".
     */
    public static Duration duration(String duration) {
        try {
            return DatatypeFactory.newInstance().newDuration(duration);
        }
        catch (DatatypeConfigurationException e) {
            throw new IllegalStateException("no DatatypeFactory available", e);
        }
    }

    /**
     * A Date is returned as it is; a String is read as an ISO-8601 date ("2020-01-31") or date-time
     * ("2020-01-31T10:15:00") in the default time zone. Anything else throws IllegalArgumentException.
     */
    public static Date parseDate(Object value) {
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            try {
                LocalDateTime dateTime = text.contains("T") ? LocalDateTime.parse(text) : LocalDate.parse(text).atStartOfDay();
                return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
            }
            catch (DateTimeParseException e) {
                throw new IllegalArgumentException("not an ISO-8601 date: " + text, e);
            }
        }
        throw new IllegalArgumentException("not a date: " + value);
    }
}
