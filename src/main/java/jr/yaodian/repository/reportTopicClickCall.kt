/*
 * Sends a topic id to the API's topic-click request and returns whatever that suspending call
 * returns.
 */
package jr.yaodian.repository

suspend fun VideoRepository.reportTopicClickCall(topic_id: String) = api.clickTopic(topic_id)
