/*
 * ButtonArgs kind that pairs a typed MenuTitles list at index 0 with a shortcut string at index 1,
 * stored as a quoted arity-0 constant. Factory.makeButtonArgs_Menuwithshortcut builds it, and its
 * plain form is menuwithshortcut over the plain list and the quoted shortcut. The setters return
 * the term rebuilt from the changed argument.
 */
package metaconfig.types.buttonargs;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Menuwithshortcut extends metaconfig.types.ButtonArgs
{
  public Menuwithshortcut(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	/**
	 * Argument positions shared by the accessors and setArgument.
	 */
	private static int index_list = 0;
	private static int index_shortcut = 1;

  /**
   * A fresh Menuwithshortcut with this term's hash, annotations, fun and both arguments.
   */
  public SharedObject duplicate() {
    Menuwithshortcut clone = new Menuwithshortcut(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * Only another Menuwithshortcut can match, even when fun and arguments agree.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Menuwithshortcut) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonArgs_Menuwithshortcut(fun, args, annos);
  }

  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isMenuwithshortcut() {
    return true;
  }

  public boolean hasList() { return true; }

  public boolean hasShortcut() { return true; }

  public metaconfig.types.MenuTitles getList() { 
    // The cast relies on index 0 holding a MenuTitles.
    return (metaconfig.types.MenuTitles)getArgument(index_list);
  }

  public metaconfig.types.ButtonArgs setList(metaconfig.types.MenuTitles _list) {
    return (metaconfig.types.ButtonArgs)super.setArgument(_list, index_list);
  }

  public String getShortcut() { 
    // The shortcut is the AFun name of the constant at index 1. The cast throws if that argument
    // is not an application.
    return ((ATermAppl)getArgument(index_shortcut)).getAFun().getName();
  }

  public metaconfig.types.ButtonArgs setShortcut(String _shortcut) {
    // Wraps the string as a quoted constant and calls super.setArgument, skipping this class's
    // check. For example, setShortcut("ctrl S") puts that constant at index 1.
    return (metaconfig.types.ButtonArgs)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_shortcut, 0, true)), index_shortcut);
  }

  /**
   * Index 0 must be a MenuTitles and index 1 any ATermAppl. Any other index throws
   * RuntimeException.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof metaconfig.types.MenuTitles)) {
          throw new RuntimeException("Argument 0 of a Menuwithshortcut should have type MenuTitles");
        }
        break;
      case 1:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 1 of a Menuwithshortcut should have type str");
        }
        break;
      default: throw new RuntimeException("Menuwithshortcut does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
