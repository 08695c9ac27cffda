/*
 * Turns charstring bytes into a stack of numbers and CharStringCommand operators, and expands
 * subroutine calls recursively into the same stack. The class also reads a constraint State
 * element from XML resources. In execute, readNumber decodes operands and readOperator builds
 * commands. For stem operators, readOperator counts stems from the trailing operands that
 * popOperands collects, and hint-mask operators size their mask from those counts. The counters
 * and the stack are shared across the recursion, so only a top-level call with isCharstring true
 * resets them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R$styleable;

import java.util.ArrayList;
import java.util.List;

public final class StateDecoder {
    // These fields serve both the state resource reader and the charstring interpreter.
    public int hstemCount;
    public int vstemCount;
    public ArrayList stack;

    /**
     * Reads the State attributes. The android:id goes into hstemCount and the constraints resource
     * id into vstemCount.
     */
    public StateDecoder(Context context, XmlResourceParser parser) {
        this.stack = new ArrayList();
        // Starts at -1, the default getResourceId returns when the constraints attribute holds no
        // resource.
        this.vstemCount = -1;
        // The attribute set wraps the parser at its current element, so the parser must already be
        // positioned on the State tag.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R$styleable.State);
        int count = a.getIndexCount();

        for(int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);
            if (attr == R$styleable.State_android_id) {
                this.hstemCount = a.getResourceId(attr, this.hstemCount);
            } else if (attr == R$styleable.State_constraints) {
                this.vstemCount = a.getResourceId(attr, this.vstemCount);
                String type = context.getResources().getResourceTypeName(this.vstemCount);
                context.getResources().getResourceName(this.vstemCount);
                // Only resources of type "layout" are inflated, with no parent, and read into a
                // ConstraintSetParser.
                if ("layout".equals(type)) {
                    ConstraintSetParser mConstraintSetParser = new ConstraintSetParser();
                    mConstraintSetParser.readFrom((ConstraintLayout)LayoutInflater.from(context).inflate(this.vstemCount, null));
                }
            }
        }

        // The TypedArray must not be used after recycle.
        a.recycle();
    }

    /**
     * Leaves stack null, so the first execute call must pass isCharstring true to create it.
     */
    public StateDecoder() {
    }

    /**
     * Examples: b0 139 gives 0, 32 gives -107 and 246 gives 107. With readVarint returning 0, 247
     * gives 108 and 251 gives -108. With readVarint returning 255, 250 gives 3*256+255+108 = 1131.
     * 28 reads a signed 16-bit value. 255 adds an integer part and a fraction over 65535, so 2 and
     * 0 give 2.0.
     */
    public static Number readNumber(int b0, TaggedBuffer reader) {
        if (b0 == 28) {
            return (int)(short)reader.readShort();
        } else if (b0 >= 32 && b0 <= 246) {
            return b0 - 139;
        } else if (b0 >= 247 && b0 <= 250) {
            return (b0 - 247) * 256 + reader.readVarint() + 108;
        } else if (b0 >= 251 && b0 <= 254) {
            return -(b0 - 251) * 256 - reader.readVarint() - 108;
        } else if (b0 == 255) {
            return (double)(short)reader.readShort() + (double)reader.readShort() / 65535.0D;
        } else {
            // Values 0..27 and 29..31 are operators and are never passed here by execute.
            TypedBundleCreator.throwIllegalArgument();
            return null;
        }
    }


    public List execute(byte[] byteArray, byte[][] localSubrs, byte[][] globalSubrs, boolean isCharstring) {
        if (isCharstring) {
            this.hstemCount = 0;
            this.vstemCount = 0;
            this.stack = new ArrayList();
        }

        TaggedBuffer reader = new TaggedBuffer(byteArray);
        boolean hasGlobalSubroutines = globalSubrs != null && globalSubrs.length > 0;
        boolean hasLocalSubroutines = localSubrs != null && localSubrs.length > 0;

        // Reads until the position reaches the end of the byte array. A subroutine's bytes are
        // consumed by its own recursive call with its own reader.
        while(reader.position < ((byte[])reader.data).length) {
            int b0 = reader.readVarint();
            int bias;
            int subrIndex;
            // A 10 with a non-empty global table pops the operand, adds the bias and runs that
            // subroutine on the same stack. With no global table, 10 falls through to the plain
            // operator branch.
            if (b0 == 10 && hasGlobalSubroutines) {
                Object obj = ExceptionFactory.removeFromEnd(1, this.stack);
                // Example: with 200 subroutines the bias is 107, so operand -107 selects index 0.
                // With 2000 the bias is 1131, and with 40000 it is 32768.
                bias = globalSubrs.length < 1240 ? 107 : (globalSubrs.length < 33900 ? 1131 : 32768);
                subrIndex = (Integer)obj + bias;
                // An index at or past the table length skips the call, and the popped operand
                // stays discarded.
                if (subrIndex < globalSubrs.length) {
                    this.execute(globalSubrs[subrIndex], localSubrs, globalSubrs, false);
                    obj = ConversionUtils.getFromEnd(1, this.stack);
                    // A trailing command whose first value is 11 is removed after the call, so it
                    // is not left among the caller's operands.
                    if (obj instanceof CharStringCommand && ((CharStringCommand)obj).operator.values[0] == 11) {
                        this.stack.remove(this.stack.size() - 1);
                    }
                }
            } else if (b0 == 29 && hasLocalSubroutines) {
                // Same handling as the global case for the local table. With no local table, 29
                // becomes a plain operator in the 29..31 branch.
                Object last = ExceptionFactory.removeFromEnd(1, this.stack);
                bias = localSubrs.length < 1240 ? 107 : (localSubrs.length < 33900 ? 1131 : 32768);
                subrIndex = (Integer)last + bias;
                if (subrIndex < localSubrs.length) {
                    this.execute(localSubrs[subrIndex], localSubrs, globalSubrs, false);
                    last = ConversionUtils.getFromEnd(1, this.stack);
                    if (last instanceof CharStringCommand && ((CharStringCommand)last).operator.values[0] == 11) {
                        this.stack.remove(this.stack.size() - 1);
                    }
                }
            } else if ((0 <= b0 && b0 <= 27)) {
                CharStringCommand mOperator = this.readOperator(b0, reader);
                this.stack.add(mOperator);
            } else if ((b0 == 28)) {
                Number mNumber = readNumber(b0, reader);
                this.stack.add(mNumber);
            } else if ((29 <= b0 && b0 <= 31)) {
                CharStringCommand mOp = this.readOperator(b0, reader);
                this.stack.add(mOp);
            } else if ((32 <= b0 && b0 <= 255)) {
                Number mn = readNumber(b0, reader);
                this.stack.add(mn);
            } else {
                TypedBundleCreator.throwIllegalArgument();
                return null;
            }
        }

        // Returns the shared stack itself, not a copy.
        return this.stack;
    }

    /**
     * Copies the trailing run of numbers in their original order, stopping at the first command,
     * and leaves the stack unchanged. Example: [cmd, 5, 7] gives [5, 7].
     */
    public ArrayList popOperands() {
        ArrayList operand = new ArrayList();

        for(int i = this.stack.size() - 1; i > -1; --i) {
            Object obj = this.stack.get(i);
            if (!(obj instanceof Number)) {
                break;
            }

            operand.add(0, (Number)obj);
        }

        return operand;
    }

    public CharStringCommand readOperator(int op, TaggedBuffer buffer) {
        switch (op) {
            case 1:
            case 18:
                // Each pair of operands is one stem. Four trailing numbers add 2, and an odd fifth
                // number is dropped by the integer division.
                this.hstemCount += this.popOperands().size() / 2;
                break;
            case 3:
            case 19:
            case 20:
            case 23:
                this.vstemCount += this.popOperands().size() / 2;
        }

        // Operator 12 reads one more value and stores it as the command's second value.
        if (op == 12) {
            int num = buffer.readVarint();
            return new CharStringCommand(op, num);
        } else if (op != 19 && op != 20) {
            return new CharStringCommand(op);
        } else {
            // One mask byte per eight stem hints, after the operator itself
            int length = this.hstemCount + this.vstemCount;
            // Rounds the stem count up to a multiple of 8. Example: 10 stems give (17 & -8)/8 = 2
            // bytes, 8 give 1 and 0 give 0.
            int bitMask = (length + 8 - 1 & -8) / 8;
            int[] valueArr = new int[bitMask + 1];

            valueArr[0] = op;
            for(int i = 1; i < valueArr.length; ++i) {
                valueArr[i] = buffer.readVarint();
            }

            // Built from the raw values array, so the operator code sits at index 0 followed by
            // the mask bytes.
            CharStringCommand command = new CharStringCommand();
            VersionCode vc = new VersionCode();
            vc.values=valueArr;
            command.operator = vc;
            return command;
        }
    }

}
