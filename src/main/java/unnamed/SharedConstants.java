/*
 * Exposes ServiceHolder3.INSTANCE as CONSTANT to every type that implements this interface.
 */
package unnamed;

/**
 * 引用ServiceHolder3中的常量接口
 */
public interface SharedConstants {

    ServiceHolder3 CONSTANT = ServiceHolder3.INSTANCE;
}
