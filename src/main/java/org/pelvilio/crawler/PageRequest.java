package org.pelvilio.crawler;

/**
 * Request for a page, as configured for a URL or a page type.
 */
public class PageRequest {
}
