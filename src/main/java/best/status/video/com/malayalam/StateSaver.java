/*
 * Produces a snapshot of an object's state as a value of type T.
 */
package best.status.video.com.malayalam;

public interface StateSaver<T> {

    T saveState();
}
