package house;

import java.io.Serializable;

public class BYHELLO implements Serializable {
}
