/*
 * Mutable holder of three public values, the middle one an Integer, all set by the constructor.
 */
package app.device;

public class Triple {
    public Object first;
    public Integer second;
    public Object third;

    public Triple(Object first, Integer second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
