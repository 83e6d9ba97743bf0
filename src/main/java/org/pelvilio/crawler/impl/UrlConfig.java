package org.pelvilio.crawler.impl;

import org.pelvilio.crawler.PageRequest;

/**
 * Mapping from URL to a page request.
 */
public class UrlConfig extends ConfigItem<PageRequest>
{

    public UrlConfig(String aPattern, PageRequest aRequest)
    {
        super(aPattern, aRequest);
    }

    /**
     * Delegates to match with the URL string and returns its result.
     */
    public PageRequest getRequest(String aUrl)
    {
        return match(aUrl);
    }

}
