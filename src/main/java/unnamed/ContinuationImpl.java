/*
 * Resumption frame for XtreamParser.parseXmltv. Its fields keep the values parseXmltv needs across
 * suspensions: streams, date formats, maps, lists, counters and the pull parser. On resumption,
 * invokeSuspend records the incoming result, marks label and calls parseXmltv again with this
 * frame as its continuation.
 */
package unnamed;

import java.io.FilterInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class ContinuationImpl extends Continuation2 {
    public SimpleDateFormat secondDateFormat;
    public FilterInputStream stream;
    public long timeValue;
    public Object result;
    public int label;
    public InputSource input;
    public ItemHandler handler;
    public ItemCallback callback;
    public XmlPullParser xmlParser;
    public KeyedMap firstMap;
    public ItemList firstList;
    public ArrayList items;
    public KeyedMap secondMap;
    public ItemList secondList;
    public ItemCounter firstCounter;
    public ItemCounter secondCounter;
    public ItemList thirdList;
    public ItemList fourthList;
    public SimpleDateFormat firstDateFormat;
    public final XtreamParser xtreamParser;

    public ContinuationImpl(XtreamParser xtreamParser, Continuation2 continuation) {
        super(continuation);
        this.xtreamParser = xtreamParser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells parseXmltv that this is a resumed frame, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.xtreamParser.parseXmltv(null, 0L, null, null, null, this);
    }
}
