/*
 * Single-method contract that turns a cr1 result into an l53.
 */
package unnamed;

public interface ResultMapper {
    l53 map(cr1 result);
}
