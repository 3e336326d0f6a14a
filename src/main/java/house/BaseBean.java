/*
 * Empty Serializable base, so subclasses such as Song and FindBean can be serialized.
 */
package house;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
