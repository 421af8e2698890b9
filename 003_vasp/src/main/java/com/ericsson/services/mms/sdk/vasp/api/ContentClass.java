/*
 * Defines a closed set of content-class constants, each carrying its wire text, and maps text back
 * to a constant. Each constant adds itself to a shared static set as it is built, and valueOf
 * scans that set ignoring case.
 */
package com.ericsson.services.mms.sdk.vasp.api;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The MM7 content class of a message.
 */
public final class ContentClass
{
    /**
     * Must stay declared above the constants: static initializers run in text order, so otherwise
     * the constructors would add to a null set and class loading would fail.
     */
    private static HashSet allValues = new HashSet();
    public static final ContentClass TEXT          = new ContentClass("text");
    public static final ContentClass IMAGE_BASIC   = new ContentClass("image-basic");
    public static final ContentClass IMAGE_RICH    = new ContentClass("image-rich");
    public static final ContentClass VIDEO_BASIC   = new ContentClass("video-basic");
    public static final ContentClass VIDEO_RICH    = new ContentClass("video-rich");
    public static final ContentClass MEGAPIXEL     = new ContentClass("megapixel");
    public static final ContentClass CONTENT_BASIC = new ContentClass("content-basic");
    public static final ContentClass CONTENT_RICH  = new ContentClass("content-rich");

    private String value;

    private ContentClass(String contentClass)
    {
        value = contentClass;
        allValues.add(this);
    }

    public static ContentClass valueOf(String contentClass)
    {
        ContentClass result = null;

        // A null argument ends the loop before its first pass, so valueOf(null) returns null; text
        // matching no constant also gives null, while "Image-Basic" matches IMAGE_BASIC.
        for(Iterator iter = allValues.iterator(); iter.hasNext() && contentClass != null; )
        {
            ContentClass item = (ContentClass)iter.next();

            if (item.value.equalsIgnoreCase(contentClass))
            {
                result = item;
                break;
            }
        }

        return result;
    }

    public String toString()
    {
        return value;
    }
}
