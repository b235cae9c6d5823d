/*
 * Groups four POLinkLengthChild values under sum, month, week and day, with getters and setters.
 * Each field stays null until it is set, so callers should check it before use.
 */
package jr.yaodian.tv.po;

public class POLinkData {

    public POLinkLengthChild sum;
    public POLinkLengthChild month;
    public POLinkLengthChild week;
    public POLinkLengthChild day;

    public POLinkLengthChild getSum() {
        return sum;
    }

    public void setSum(POLinkLengthChild sum) {
        this.sum = sum;
    }

    public POLinkLengthChild getMonth() {
        return month;
    }

    public void setMonth(POLinkLengthChild month) {
        this.month = month;
    }

    public POLinkLengthChild getWeek() {
        return week;
    }

    public void setWeek(POLinkLengthChild week) {
        this.week = week;
    }

    public POLinkLengthChild getDay() {
        return day;
    }

    public void setDay(POLinkLengthChild day) {
        this.day = day;
    }
}
