package org.pelvilio.crawler.impl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.httpclient.NameValuePair;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;
import org.pelvilio.crawler.Action;
import org.pelvilio.crawler.Crawler;
import org.pelvilio.crawler.Page;
import org.pelvilio.crawler.PageType;

/**
 * Representation of a page. Provides access to the actions and the page
 * contents.
 */
public class PageImpl implements Page {

    /** Action XML element for the action definition. */
    private static final String ELEM_NAME = "action";
    /** Name attribute in the action XML element. */
    private static final String ATT_NAME = "name";
    /** Reference attribute in the action XML element. */
    private static final String ATT_HREF = "reference";
    /** Type attribute in the action XML element. */
    private static final String ATT_TYPE = "type";
    /** Name of the parameter XML element used to specify a mandatory parameter. */
    private static final String ELEM_PARAM = "param";
    /** Name of the attribute in a parameter XML element used for the value. */
    private static final String ATT_VALUE = "value";
    
    /** URL for the page. */
    private String _href;
    /** The crawler used to crawl the page. */
    private Crawler _crawler;
    /** Contents of the page. */
    private Element _content;
    /** Actions on the page. */
    private Action[] _actions;

    /**
     * Constructor.
     * 
     * @param aHref URL for the page.
     * @param aCrawler Crawler that is crawling the page.
     * @param aContent Content of the page.
     */
    public PageImpl(String aHref, Crawler aCrawler, Element aContent) {
        _href = aHref;
        _crawler = aCrawler;
        _content = aContent;
        // Actions are computed once here, so _href and _crawler must be assigned first; later
        // changes to the content element are not reflected.
        _actions = computeActions();
    }

    /**
     * Computes a list off actions from the content of the page.
     * 
     * @return List of actions. Never null.
     */
    private Action[] computeActions() {
        // A relative path, so only direct child "action" elements of the content are selected, not
        // nested ones.
        XPath xpath = DocumentHelper.createXPath(ELEM_NAME);
        List results = xpath.selectNodes(_content);

        List<Action> actions = new ArrayList<Action>();
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            Element elem = (Element) iter.next();
            String name = elem.attributeValue(ATT_NAME);
            String href = elem.attributeValue(ATT_HREF);
            String type = elem.attributeValue(ATT_TYPE);
            // A missing name, reference or type attribute comes back as null from dom4j.
            NameValuePair[] params = getMandatoryParameters(elem);
            href = absolutizeHref(_href, href);

            // Without a type attribute, the action is created without a page type.
            if (type == null) {
                actions.add(new ActionImpl(_crawler, elem, name, href, params));
            } else {
                actions.add(new ActionImpl(_crawler, elem, name, href,
                        new PageType(type), params));
            }
        }
        // Never null; empty when the content has no action children.
        return actions.toArray(new Action[0]);
    }

    /**
     * Maps a href value used in a page to a true absolute href. Used
     * when the href on a page is a relative href.
     * 
     * @param aPageHref
     *            URI string of the current page.
     * @param aLinkHref
     *            The href value of a link on the page.
     * @return The absolute URI used by the link.
     */
    private String absolutizeHref(String aPageHref, String aLinkHref) {
        try {
            URL pageUrl = new URL(aPageHref);
            URL newUrl = new URL(pageUrl, aLinkHref);
            return newUrl.toString();
        } catch (MalformedURLException e) {
            throw new RuntimeException("Malformed URL", e);
        }
    }

    /**
     * Returns a set of name value pairs from a lists of parameter elements.
     * 
     * @param aAction
     *            Action from which the parameter collection is built.
     * @return List of name value pairs.
     */
    private NameValuePair[] getMandatoryParameters(Element aAction) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        // Only direct "param" children count; each becomes one pair, even if it has the same name
        // as another.
        for (Iterator iter = aAction.elements(ELEM_PARAM).iterator(); iter
                .hasNext();) {
            Element param = (Element) iter.next();
            String name = param.attributeValue(ATT_NAME);
            String value = param.attributeValue(ATT_VALUE);
            result.add(new NameValuePair(name, value));
        }
        return result.toArray(new NameValuePair[0]);
    }

    @Override
    public Element getContent() {
        return _content;
    }

    @Override
    public Action[] getActions() {
        // Every call returns the same array instance.
        return _actions;

    }

    @Override
    public Action getAction(String aName) {
        List<Action> results = new ArrayList<Action>();
        for (Action action: _actions) {
            if (action.getName().equals(aName)) {
                results.add(action);
            }
        }
        // Returns null when no action matches and throws when the name is not unique.
        if (results.size() == 0) {
            return null;
        } else if (results.size() > 1) {
            throw new RuntimeException("Duplicate action '" + aName + "'");
        } else {
            return results.get(0);
        }
    }
}
