/*
 * Event pairing one feed entity with a category string.
 */
package jr.yaodian.tv.po.event;

import com.torlavex.tv.data.FeedsEntity;

public class POFeedsEntityItemEvent {
    public FeedsEntity feedsEntity;
    public String category;
}
