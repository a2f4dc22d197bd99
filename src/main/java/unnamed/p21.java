package unnamed;

public interface p21 extends z21 {

    /**
     * Maps one input object to one output object.
     */
    Object a(Object input);
}
