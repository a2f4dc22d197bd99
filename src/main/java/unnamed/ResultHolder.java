/*
 * A BaseResult that carries a Playable payload, null until assigned.
 */
package unnamed;

public final class ResultHolder extends BaseResult {
    public Playable payload;

    public ResultHolder() {
    }
}
