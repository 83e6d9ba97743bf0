/*
 * Represents one link on a page as a plain value holder: the constructors store the crawler,
 * defining element, name, absolute href, optional page type and parameters, and getName exposes
 * the name.
 */
package org.pelvilio.crawler.impl;

import org.apache.commons.httpclient.NameValuePair;
import org.dom4j.Element;
import org.pelvilio.crawler.Action;
import org.pelvilio.crawler.Crawler;
import org.pelvilio.crawler.PageType;

/**
 * An action on a page: a link with a name, an absolute href, an optional page
 * type and mandatory parameters.
 */
public class ActionImpl implements Action {

    /** The crawler used to crawl the page. */
    private Crawler _crawler;
    /** XML element that defines the action. */
    private Element _element;
    /** Name of the action. */
    private String _name;
    /** Absolute href of the action. */
    private String _href;
    /** Page type of the target, or null. */
    private PageType _type;
    /** Mandatory parameters. */
    private NameValuePair[] _params;

    /**
     * Constructor for an action without a page type.
     */
    public ActionImpl(Crawler aCrawler, Element aElement, String aName,
            String aHref, NameValuePair[] aParams) {
        // Delegates to the full constructor with a null page type, so both paths set every field
        // the same way.
        this(aCrawler, aElement, aName, aHref, null, aParams);
    }

    /**
     * Constructor.
     */
    public ActionImpl(Crawler aCrawler, Element aElement, String aName,
            String aHref, PageType aType, NameValuePair[] aParams) {
        _crawler = aCrawler;
        _element = aElement;
        _name = aName;
        _href = aHref;
        // Null here means the target page type is not known; the first constructor always passes
        // null.
        _type = aType;
        _params = aParams;
    }

    @Override
    public String getName() {
        return _name;
    }
}
