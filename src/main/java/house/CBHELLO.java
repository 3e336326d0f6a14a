package house;

public class CBHELLO extends BYHELLO {
    public int resource;
    public String title;
    public String url;
}
