/*
 * ArgumentCopier whose apply pushes the invocation's first argument onto the result sink. DEFAULT
 * is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class FirstArgCopier extends ArgumentCopier {
  public static final FirstArgCopier DEFAULT = new FirstArgCopier(0, 1, 1);

  public final void apply(Invocation $this$invoke, ExecutionContext executionContext, ResultSink resultSink, CallInfo info, ErrorSink errorSink) {
    resultSink.push($this$invoke.argument(0));
  }

  public FirstArgCopier(int word1Index, int set1Index, int objects) {
    super(word1Index, set1Index, objects);
  }
}
