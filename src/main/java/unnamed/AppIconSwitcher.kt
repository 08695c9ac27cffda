/*
 * Chooses a launcher icon alias by date and switches the enabled component to it. On first access
 * the object loads the current and next component names from the settings store. It then picks the
 * first non-default alias whose date window contains now, falls back to Default, and persists that
 * choice as next. Later, changeIcon disables the current component, enables the next one, and
 * saves the new current name. It does nothing when both names already match.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.rennovel.vlogger.android.util.Constant
import java.util.Date

/**
 * 应用程序图标切换器
 * 根据当前日期选择要启用的图标别名，并在切换时启用对应的组件。
 */
object AppIconSwitcher {

    private val DEFAULT = "com.rennovel.vlogger.android.default"

    /**
     * Falls back to DEFAULT when nothing is stored; the cast expects the stored value to be a
     * String.
     */
    var currentComponent: String =
        SettingsStore.getMmkvValue(Constant.Key.APP_ICON_CURRENT_COMPONENT, DEFAULT) as String
    var nextComponent: String =
        SettingsStore.getMmkvValue(Constant.Key.APP_ICON_NEXT_COMPONENT, "") as String

    init {
        Logger.d(
            LogTag.Service,
            "current component : $currentComponent next component : $nextComponent"
        )

        val now = Date()
        var isMatched = false
        // 取第一个处于有效期内的非默认别名
        for (alias in IconAlias.values()) {
            // Both date bounds are exclusive, and when windows overlap, the IconAlias declaration
            // order decides which alias wins.
            if (alias != IconAlias.Default && now.after(alias.startDate) && now.before(alias.endDate)) {
                setNextComponent(alias)
                isMatched = true
                break
            }
        }

        if (!isMatched) {
            setNextComponent(IconAlias.Default)
        }

        DefaultDispatchers.scope.launch(
            block = StartupTaskLambda(2, null, 5)
        )
    }

    fun changeIcon(context: Context) {
        if (currentComponent == nextComponent) {
            Logger.info(LogTag.Service, "Icon not changed")
            return
        }

        Logger.e(LogTag.Service, "changeIcon %s -> %s", currentComponent, nextComponent)

        // Errors are captured by runCatching and not rethrown; currentComponent is only updated
        // and saved after both enable-state calls have returned.
        runCatching(
            block = {
                context.getPackageManager().setComponentEnabledSetting(
                    ComponentName(
                        context,
                        currentComponent
                    ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                )

                context.getPackageManager().setComponentEnabledSetting(
                    ComponentName(
                        context,
                        nextComponent
                    ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                )

                currentComponent = nextComponent
                SettingsStore.putMmkvValue(
                    Constant.Key.APP_ICON_CURRENT_COMPONENT,
                    currentComponent
                )
            })
    }

    fun setNextComponent(alias: IconAlias) {
        Logger.e(
            LogTag.Service,
            "activityAlias = %s",
            alias
        )
        nextComponent = alias.componentName
        // Stored so the next name is available from the settings store, although init recomputes
        // and rewrites it on every startup.
        SettingsStore.putMmkvValue(Constant.Key.APP_ICON_NEXT_COMPONENT, nextComponent)
    }
}
