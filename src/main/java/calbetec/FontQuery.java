package calbetec;

import androidx.core.provider.FontRequest;

/**
 * A request for a font (or another downloadable item) by its query.
 */
public interface FontQuery {
    // The provider request this query stands for.
    FontRequest getRequest();
}
