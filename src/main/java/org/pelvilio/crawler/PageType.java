/*
 * Wraps a page type name, set once by the constructor and kept privately.
 */
package org.pelvilio.crawler;

/**
 * Type of a page, by name.
 */
public class PageType {

    /** Name of the type. */
    private String _name;

    /**
     * Constructor.
     * 
     * @param aName Name of the type.
     */
    public PageType(String aName) {
        _name = aName;
    }
}
