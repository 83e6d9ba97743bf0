package org.pelvilio.crawler;

import org.dom4j.Element;

/**
 * A crawled page: its content and the actions on it.
 */
public interface Page {

    /**
     * @return Content of the page.
     */
    Element getContent();

    /**
     * @return Actions on the page. Never null.
     */
    Action[] getActions();

    /**
     * @param aName Name of the action.
     * @return The action of that name, or null when there is none.
     */
    Action getAction(String aName);
}
