/*
 * Checks that URL and page-type configurations hand back their request only for strings the
 * pattern matches in full.
 */
package org.pelvilio.crawler.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.pelvilio.crawler.PageRequest;

/**
 * Tests for the URL and page type configurations.
 */
public class ConfigTest {

    @Test
    public void testUrlConfig() {
        PageRequest request = new PageRequest();
        UrlConfig config = new UrlConfig("http://h/shop/.*", request);
        assertSame(request, config.getRequest("http://h/shop/index.xml"));
        assertNull(config.getRequest("http://h/other.xml"));
        // A prefix before an otherwise matching URL gives null, showing the pattern is anchored at
        // the start.
        assertNull(config.getRequest("x http://h/shop/index.xml"));
    }

    @Test
    public void testPageTypeConfig() {
        PageRequest request = new PageRequest();
        PageTypeConfig config = new PageTypeConfig("list|item", request);
        assertSame(request, config.getRequest("item"));
        // items fails because the alternation list|item must cover the whole string.
        assertNull(config.getRequest("items"));
    }
}
