/*
 * A Serializable record of a title, a URL and an integer resource.
 */
package house;

public class FindBean extends BaseBean {
    public int resource;
    public String title;
    public String url;
}
