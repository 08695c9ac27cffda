/*
 * Thirty single-argument functions are packed into one class and selected by a type code. Each is
 * exposed as a shared instance in the companion. invoke casts its argument to the type that the
 * code expects, so passing the wrong object throws ClassCastException. The cases cover clearing
 * flags on layout nodes, releasing a player, checking attachment and night mode, and reading
 * labels. Codes 22 to 29 build a format step by step, and several of them call the other shared
 * instances. Those instances are looked up only when invoke runs, not at construction.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Lambda

/**
 * type picks the branch of invoke. arity goes to Lambda and is 1 for every shared instance.
 */
class StateActionFunction(val type:Byte, arity:Int) : Lambda<Any?>(arity), Function1<Any?, Any?>{
    /**
     * Some pairs share a branch and behave identically: 3 and 4, 5 and 6, and 23 and 28. Code 29
     * falls through to the else branch.
     */
    companion object{
        val updateExporting:StateActionFunction = StateActionFunction(0, 1)
        val releasePlayer:StateActionFunction = StateActionFunction(1, 1)
        val isDetached:StateActionFunction = StateActionFunction(2, 1)
        val clearInUse:StateActionFunction = StateActionFunction(3, 1)
        val releaseInUse:StateActionFunction = StateActionFunction(4, 1)
        val clearFlag:StateActionFunction = StateActionFunction(5, 1)
        val resetFlag:StateActionFunction = StateActionFunction(6, 1)
        val applyNodeUpdate:StateActionFunction = StateActionFunction(7, 1)
        val applyNodeLayoutUpdate:StateActionFunction = StateActionFunction(8, 1)
        val clearNodeState:StateActionFunction = StateActionFunction(9, 1)
        val describePosition:StateActionFunction = StateActionFunction(10, 1)
        val ignoreLayerState:StateActionFunction = StateActionFunction(11, 1)
        val refreshPopup:StateActionFunction = StateActionFunction(12, 1)
        val ignoreClipOps:StateActionFunction = StateActionFunction(13, 1)
        val readLabel:StateActionFunction = StateActionFunction(14, 1)
        val readSource:StateActionFunction = StateActionFunction(15, 1)
        val isNightMode:StateActionFunction = StateActionFunction(16, 1)
        val alwaysTrue:StateActionFunction = StateActionFunction(17, 1)
        val ignoreList:StateActionFunction = StateActionFunction(18, 1)
        val readIndex:StateActionFunction = StateActionFunction(19, 1)
        val discardList:StateActionFunction = StateActionFunction(20, 1)
        val touchIndex:StateActionFunction = StateActionFunction(21, 1)
        val appendFieldPair:StateActionFunction = StateActionFunction(22, 1)
        val appendLowerZ:StateActionFunction = StateActionFunction(23, 1)
        val appendColonField:StateActionFunction = StateActionFunction(24, 1)
        val appendFullFormat:StateActionFunction = StateActionFunction(25, 1)
        val appendOptionalZ:StateActionFunction = StateActionFunction(26, 1)
        val appendAlternativeFormats:StateActionFunction = StateActionFunction(27, 1)
        val appendZ:StateActionFunction = StateActionFunction(28, 1)
        val appendSingleField:StateActionFunction = StateActionFunction(29, 1)
    }
    override fun invoke(o:Any?):Any?{
        when(type){
            0.toByte()->{
                val state:ExportState = o as ExportState
                val node:LayoutNode2 = state.node
                try{
                    // setExporting(true) runs only when isExporting already returns true. Any
                    // throw is reported to the node and then rethrown.
                    if(state.isExporting()) state.setExporting(true)
                }catch(t:Throwable){node.reportError(t);throw t}
                return Unit
            }
            1.toByte()->{
                val ExoPlayer:PlayerStateAdapter = o as PlayerStateAdapter
                // The player is released only while it reports that it is playing.
                if(ExoPlayer.isPlaying()){
                    ExoPlayer.player.release()
                }
                return Unit
            }
            2.toByte()->{
                val isAttached:AttachableNode = o as AttachableNode
                // Returns true when the node is not attached.
                return !isAttached.isAttached()
            }
             // Clears the in-use mark only when it is set, so a node that is not in use is left
             // untouched.
             3.toByte(),4.toByte()-> {
                val isInUse:LayoutNode2 = o as LayoutNode2
                if(isInUse.isInUse()){
                    isInUse.setInUse(false)
                }
                return Unit
            }
            5.toByte(),6.toByte()->{
                val inInvokeOnCompletion:LayoutNode2 = o as LayoutNode2

                // Gated on isInUse, but it clears a different flag, through setFlag.
                if(inInvokeOnCompletion.isInUse()){
                    inInvokeOnCompletion.setFlag(false)
                }

                return Unit
            }
            7.toByte()->{
                val getCOMPLETING_ALWAYS:LayoutNode2 = o as LayoutNode2
                if(getCOMPLETING_ALWAYS.isInUse()){
                    // Case 8 passes the same false and 7 to applyLayoutUpdate instead.
                    LayoutNode2.applyUpdate(getCOMPLETING_ALWAYS, false, 7)
                }
                return Unit
            }
            8.toByte()->{
                val isInUse:LayoutNode2 = o as LayoutNode2
                if(isInUse.isInUse()){
                    LayoutNode2.applyLayoutUpdate(isInUse, false, 7)
                }
                return Unit
            }
            9.toByte()->{
                val isInUse:LayoutNode2 = o as LayoutNode2
                if(isInUse.isInUse()){
                    isInUse.clearState()
                }
                return Unit
            }
            10.toByte()->{
                val MatchResultImplGroupCollection:StyleMatchState=(o as StyleMatchState)
                // Starts the text with "position ", the retryCount and ": '". It then passes that
                // text, the action's string and a closing quote to appendAndBuild.
                return TextBuilders.appendAndBuild(StringBuilder("position ").append(MatchResultImplGroupCollection.retryCount).append(": '"), MatchResultImplGroupCollection.action() as String, '\'')
            }
            11.toByte()->{
                // This case and cases 13 and 17 to 21 only cast their argument. A wrong type
                // throws ClassCastException, and otherwise nothing changes beyond the returned
                // value.
                val getCanScrollBackward:GraphicsLayerState = o as GraphicsLayerState
                return Unit
            }
            12.toByte()->{
                val isAttached:PopupLayout = o as PopupLayout
                if(isAttached.isAttachedToWindow()){
                    // Runs only while the popup is attached to a window.
                    isAttached.m()
                }

                return Unit
            }
            13.toByte()->{
                val clipOps:ClipOps = o as ClipOps

                return Unit
            }
            14.toByte()->{
                return (o as LabeledValue).label
            }
            15.toByte()->{
                // The source is read on every call, and nothing is cached.
                return (o as LabeledValue).source.read()
            }
            16.toByte()->{
                val resources:Resources = o as Resources
                // Masks uiMode with 0x30 (Configuration.UI_MODE_NIGHT_MASK) and compares the
                // result with 32 (UI_MODE_NIGHT_YES). For example, 0x21 masks to 0x20 and gives
                // true, while 0x11 masks to 0x10 and gives false.
                return resources.configuration.uiMode and 0x30 == 32
            }
            17.toByte()->{
                val Resources:Resources =o as Resources
                // Returns true for any Resources; only the cast can fail.
                return true
            }
            18.toByte()->{
                val arrayList:List<*> = o as List<*>

                return Unit
            }
            19.toByte()->{
                val holder:IndexHolder = o as IndexHolder
                val index:Int = holder.value

                return Unit
            }
            20.toByte()->{
                val arrayList:List<*> = o as List<*>

                return Unit
            }
            21.toByte()->{
                val holder:IndexHolder = (o as IndexHolder)
                val index:Int = holder.value
                return Unit
            }
            22.toByte()->{
                val StringBuilder:FormatBuilder = o as FormatBuilder
                // Appends the primary field and then the secondary field with no separator. Case
                // 25 puts ':' between the same two fields.
                PackagingIcons.appendPrimaryField(StringBuilder)
                PackagingIcons.appendSecondaryField(StringBuilder)
                return Unit
            }
            23.toByte()->{
                val StringBuilder:TextAppender = o as FormatBuilder
                // Appends the literal "z"; case 28 does exactly the same.
                StringBuilder.appendText("z")
                return Unit
            }
            24.toByte()->{
                val StringBuilder:FormatBuilder = o as FormatBuilder
                // Appends the colon first and then the field, so the separator always comes before
                // its field.
                TemplateResolver.appendChar(StringBuilder, ':')
                StringBuilder.appendField()
                return Unit
            }
            25.toByte()->{
                val StringBuilder:FormatBuilder = o as FormatBuilder
                PackagingIcons.appendPrimaryField(StringBuilder)
                TemplateResolver.appendChar(StringBuilder, ':')
                PackagingIcons.appendSecondaryField(StringBuilder)
                // Ends with appendOptional, given an empty string and the shared appendColonField,
                // so case 24 becomes an optional tail of this format.
                TemplateResolver.appendOptional(StringBuilder, "", appendColonField)
                return Unit
            }
            26.toByte()->{
                val StringBuilder:FormatBuilder = o as FormatBuilder
                // Wraps all of case 25 in appendOptional with "Z".
                TemplateResolver.appendOptional(StringBuilder, "Z", appendFullFormat)

                return Unit
            }
            27.toByte()->{
                val StringBuilder:FormatBuilder = o as FormatBuilder
                // Offers appendLowerZ as the alternative and appendOptionalZ as the last argument.
                // So this case chains 26, which chains 25, which chains 24.
                TemplateResolver.appendAlternatives(StringBuilder, arrayOf<Function1<Any?, Any?>>(appendLowerZ), appendOptionalZ)

                return Unit
            }
            28.toByte()->{
                val StringBuilder:TextAppender = o as FormatBuilder
                StringBuilder.appendText("z")
                return Unit
            }
            else->{
                // Reached by code 29 and by any code above 29; it appends a single field.
                val StringBuilder:FormatBuilder = o as FormatBuilder
                StringBuilder.appendField()
                return Unit
            }
        }
    }
}
