package mouse;

import house.BaseBean;

public class UserConfig extends BaseBean {
    public long currentCount;
    public boolean isFinish = false;

}
