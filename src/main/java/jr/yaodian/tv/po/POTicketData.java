/*
 * Holds five string counters named sum, week, week2, day and month, each a public field with a
 * matching getter and setter.
 */
package jr.yaodian.tv.po;

public class POTicketData {
    /**
     * The counters are kept as String, so any arithmetic on them needs parsing by the caller
     * first.
     */
    public String sum;
    public String week;
    public String week2;
    public String day;
    public String month;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getSum() {
        return sum;
    }

    public String getWeek() {
        return week;
    }

    public String getWeek2() {
        return week2;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeek2(String week2) {
        this.week2 = week2;
    }
}
