/*
 * Layout limits: density and packed min/max are required, while the defaults give an unlimited
 * aspect ratio, zoom from 2 to 16, and a 48×48 touch size.
 */
package unnamed;

public interface LayoutSpec
{
    float getDensity();
    
    default float getMaxAspect() {
        return Float.MAX_VALUE;
    }
    
    default float getMaxZoom() {
        return 16.0f;
    }
    
    default long getMinTouchSize() {
        return Sub.pack(48.0f, 48.0f);
    }
    
    default float getMinZoom() {
        return 2.0f;
    }
    
    long getPackedMax();
    
    long getPackedMin();
}
