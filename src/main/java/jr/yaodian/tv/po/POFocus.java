package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class POFocus implements Serializable {
}
