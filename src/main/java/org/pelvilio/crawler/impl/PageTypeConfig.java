package org.pelvilio.crawler.impl;

import org.pelvilio.crawler.PageRequest;

/**
 * Specifies a page request for a given page type.
 */
public class PageTypeConfig extends ConfigItem<PageRequest>
{

    public PageTypeConfig(String aPattern, PageRequest aRequest)
    {
        super(aPattern, aRequest);
    }

    /**
     * Delegates to match with the page type and returns its result.
     */
    public PageRequest getRequest(String aType)
    {
        return match(aType);
    }

}
