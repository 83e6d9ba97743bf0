/*
 * Pairs a regular expression with a value and returns that value only for strings the expression
 * matches in full.
 */
package org.pelvilio.crawler.impl;

import java.util.regex.Pattern;

/**
 * A value configured for the strings that match a regular expression.
 */
public class ConfigItem<T> {

    /** Pattern that a whole string must match. */
    private Pattern _pattern;
    /** Value given for a matching string. */
    private T _value;

    /**
     * Constructor.
     * 
     * @param aPattern Regular expression.
     * @param aValue Value for a matching string.
     */
    public ConfigItem(String aPattern, T aValue) {
        // Compiled once so every match call reuses it; a bad expression throws here.
        _pattern = Pattern.compile(aPattern);
        _value = aValue;
    }

    /**
     * @param aString String to match.
     * @return The value when the whole string matches the pattern, else null.
     */
    public T match(String aString) {
        // Example: pattern a.* gives the value for abc but null for xabc.
        return _pattern.matcher(aString).matches() ? _value : null;
    }
}
