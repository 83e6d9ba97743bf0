package org.pelvilio.crawler;

/**
 * The crawler that crawls pages. Handed in by the library's caller.
 */
public interface Crawler {
}
