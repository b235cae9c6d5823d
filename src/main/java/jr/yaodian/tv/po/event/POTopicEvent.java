/*
 * Event carrying a single topic entity, which is set after construction.
 */
package jr.yaodian.tv.po.event;

import com.torlavex.tv.data.TopicEntity;

public class POTopicEvent {
    public TopicEntity topicEntity;
}
