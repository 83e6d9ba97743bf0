/*
 * Command-line demo that parses an XML file into a page at the given URL, prints each action name,
 * looks one up by name, and tests the URL against a pattern.
 */
package org.pelvilio.crawler;

import java.io.File;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.pelvilio.crawler.impl.PageImpl;
import org.pelvilio.crawler.impl.UrlConfig;

/**
 * Example: prints the actions of a page file, one looked up by name, and a URL match.
 * Arguments: page URL, XML file, action name, URL pattern.
 */
public class Example {

    /**
     * Runs the example.
     */
    public static void main(String[] aArgs) throws Exception {
        Element content = new SAXReader().read(new File(aArgs[1])).getRootElement();
        // The crawler argument is null; only the URL and parsed root element are supplied.
        Page page = new PageImpl(aArgs[0], null, content);
        for (Action action: page.getActions()) {
            System.out.println("action: " + action.getName());
        }
        Action found = page.getAction(aArgs[2]);
        System.out.println(found == null ? "no action '" + aArgs[2] + "'"
                : "found: " + found.getName());
        PageRequest request = new PageRequest();
        // A match returns the same request object, so identity comparison separates match from
        // null.
        boolean matched = new UrlConfig(aArgs[3], request).getRequest(aArgs[0]) == request;
        System.out.println("URL " + aArgs[0] + " matches " + aArgs[3] + ": " + matched);
    }
}
