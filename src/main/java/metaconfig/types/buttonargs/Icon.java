/*
 * ButtonArgs kind with two string fields, title at index 0 and path at index 1. Each is stored as
 * a quoted arity-0 constant whose AFun name is the string. The getters read that name back, and
 * the setters wrap the new string the same way and return the term rebuilt from the changed
 * argument.
 */
package metaconfig.types.buttonargs;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Icon extends metaconfig.types.ButtonArgs
{
  public Icon(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	/**
	 * Argument positions used by the getters, the setters and the switch in setArgument.
	 */
	private static int index_title = 0;
	private static int index_path = 1;

  /**
   * A fresh Icon carrying this term's hash, annotations, fun and both arguments, for the shared
   * table to keep.
   */
  public SharedObject duplicate() {
    Icon clone = new Icon(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Icon) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  /**
   * Routes through Factory so that a term made here is again an Icon.
   */
  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonArgs_Icon(fun, args, annos);
  }

  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isIcon() {
    return true;
  }

  public boolean hasTitle() { return true; }

  public boolean hasPath() { return true; }

  public String getTitle() { 
    // Throws ClassCastException if the argument at index 0 is not an application.
    return ((ATermAppl)getArgument(index_title)).getAFun().getName();
  }

  public metaconfig.types.ButtonArgs setTitle(String _title) {
    // Calls super.setArgument directly, so the check in this class's setArgument is skipped. For
    // example, setTitle("Save") puts the constant "Save" at index 0.
    return (metaconfig.types.ButtonArgs)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_title, 0, true)), index_title);
  }

  public String getPath() { 
    return ((ATermAppl)getArgument(index_path)).getAFun().getName();
  }

  public metaconfig.types.ButtonArgs setPath(String _path) {
    return (metaconfig.types.ButtonArgs)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_path, 0, true)), index_path);
  }

  /**
   * Index 0 or 1 accepts any ATermAppl, quoted or not. Any other term type or any other index
   * throws RuntimeException.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 0 of a Icon should have type str");
        }
        break;
      case 1:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 1 of a Icon should have type str");
        }
        break;
      default: throw new RuntimeException("Icon does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
