/*
 * Carries one untyped list behind a getter; the nested ListBean declares no fields.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class POIncomeGift implements Serializable {
    public static class ListBean implements Serializable {
    }

    private List list;
    public List getList() { return list; }
}
