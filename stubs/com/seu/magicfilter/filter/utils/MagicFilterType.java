/* Stand-in for MagicFilter's filter type (com.seu.magicfilter, not served here): the type a recorder
 * view hands its renderer; no caller names a filter, and no filter is drawn. */
package com.seu.magicfilter.filter.utils;

public enum MagicFilterType {
}
