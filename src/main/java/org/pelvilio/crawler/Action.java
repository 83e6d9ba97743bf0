package org.pelvilio.crawler;

/**
 * An action on a page, such as a link.
 */
public interface Action {

    /**
     * @return Name of the action.
     */
    String getName();
}
