package unnamed;

/** 常量定义。*/
public abstract class Constants2 {
    /** 常量，值为0。*/
    public static final int NONE;

    static {
        // Because NONE is assigned here, it is not a compile-time constant. Reading it initializes
        // this class, and with it SharedDefaults.
        NONE = 0;
        // 触发 SharedDefaults 的类初始化
        SharedDefaults defaults = SharedDefaults.instance;
    }
}
