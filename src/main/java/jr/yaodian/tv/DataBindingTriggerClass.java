package jr.yaodian.tv;

/**
 * Empty class that makes data binding generate its classes for this module.
 */
public class DataBindingTriggerClass {}
