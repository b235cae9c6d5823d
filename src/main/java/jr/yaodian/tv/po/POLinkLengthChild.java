/*
 * Extends the ticket and link time holder with one extra string field, link_time_1v1.
 */
package jr.yaodian.tv.po;

public class POLinkLengthChild extends POLinkLength {
    public String link_time_1v1;

    public String getLink_time_1v1() {
        return link_time_1v1;
    }

    public void setLink_time_1v1(String link_time_1v1) {
        this.link_time_1v1 = link_time_1v1;
    }
}
