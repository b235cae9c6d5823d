package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean, written from the members its callers use. */
public class POLocation implements Serializable {
}
