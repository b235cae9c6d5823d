/*
 * Plain holder pairing a ticket string with a link time string, both public fields also reachable
 * through getters and setters.
 */
package jr.yaodian.tv.po;

public class POLinkLength {
    public String ticket;

    public String link_time;

    public String getLink_time() {
        return link_time;
    }

    public String getTicket() {
        return ticket;
    }

    public void setLink_time(String link_time) {
        this.link_time = link_time;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
