/*
 * Builds pages from inline XML through a helper and checks how PageImpl collects actions: only
 * direct children in document order, lookup by name with null for none and an exception for
 * duplicates, and rejection of a malformed page URL.
 */
package org.pelvilio.crawler.impl;

import static org.junit.Assert.*;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;
import org.pelvilio.crawler.Action;
import org.pelvilio.crawler.Page;

/**
 * Tests for the actions of a page.
 */
public class PageImplTest {

    /** Builds a page at a URL from its XML content. */
    private Page page(String aUrl, String aXml) throws Exception {
        Element content = DocumentHelper.parseText(aXml).getRootElement();
        // Passes a null crawler, so these tests run without crawling.
        return new PageImpl(aUrl, null, content);
    }

    @Test
    public void testActionsInOrderWithoutNested() throws Exception {
        Action[] actions = page("http://h/shop/index.xml", "<page>"
                + "<action name='b' reference='sub/b.xml' type='list'><param name='p' value='1'/></action>"
                + "<div><action name='nested' reference='n.xml'/></div>"
                + "<action name='a' reference='/a.xml'/></page>").getActions();
        // The action inside div is skipped, so only the two direct children of the root count.
        assertEquals(2, actions.length);
        assertEquals("b", actions[0].getName());
        assertEquals("a", actions[1].getName());
    }

    @Test
    public void testGetAction() throws Exception {
        Page page = page("http://h/", "<page><action name='a' reference='a.xml'/>"
                + "<action name='x' reference='1.xml'/><action name='x' reference='2.xml'/></page>");
        assertEquals("a", page.getAction("a").getName());
        assertNull(page.getAction("none"));
        try {
            // Two actions named x make lookup throw instead of picking one.
            page.getAction("x");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Duplicate action 'x'", e.getMessage());
        }
    }

    @Test
    public void testMalformedPageUrl() throws Exception {
        try {
            // The string no url is not a valid URL, so building the page itself throws.
            page("no url", "<page><action name='a' reference='a.xml'/></page>");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Malformed URL", e.getMessage());
        }
    }
}
