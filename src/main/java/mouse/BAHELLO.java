package mouse;

import house.BYHELLO;

public class BAHELLO extends BYHELLO {
    public long currentCount;
    public boolean isFinish = false;

}
