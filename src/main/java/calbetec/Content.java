package calbetec;

import java.util.List;

/**
 * A named content of a shape; setContents gives it the contents before and after it.
 */
public interface Content extends ContentItem {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
