/*
 * Represents the Button case of a Property with three arguments: a module name stored as a
 * zero-arity quoted function symbol at 0, a ButtonDescriptionList at 1, and an arbitrary term at
 * 2. The string accessors convert between that symbol and a Java String, while the other two
 * arguments are passed through as terms. Copies and rebuilt nodes come from the metaconfig
 * factory, and toTerm keeps the factory's conversion in the inherited term field after the first
 * call.
 */
package metaconfig.types.property;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Button extends metaconfig.types.Property
{
  public Button(Factory factory) {
    super(factory);
  }
	
	
  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	private static int index_module = 0;
	private static int index_descriptions = 1;
	private static int index_actions = 2;

	
  public SharedObject duplicate() {
    Button clone = new Button(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }
	
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Button) {
		
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }
	
  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeProperty_Button(fun, args, annos);
  }
	
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }
	
  public boolean isButton() {
    return true;
  }
	
  public boolean hasModule() { return true; }

  public boolean hasDescriptions() { return true; }

  public boolean hasActions() { return true; }

  /**
   * Reads the name of the symbol at argument 0; for a module stored as the constant application x
   * with no children, this returns "x".
   */
  public String getModule() { 
    return ((ATermAppl)getArgument(index_module)).getAFun().getName();
  }

  /**
   * Wraps the string in a zero-arity quoted AFun, applies it, and writes it to slot 0 through the
   * inherited setArgument, skipping the local check.
   */
  public metaconfig.types.Property setModule(String _module) {
    return (metaconfig.types.Property)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_module, 0, true)), index_module);
  }

  public metaconfig.types.ButtonDescriptionList getDescriptions() { 
    return (metaconfig.types.ButtonDescriptionList)getArgument(index_descriptions);
  }

  public metaconfig.types.Property setDescriptions(metaconfig.types.ButtonDescriptionList _descriptions) {
    return (metaconfig.types.Property)super.setArgument(_descriptions, index_descriptions);
  }

  public ATerm getActions() { 
    return getArgument(index_actions);
  }

  public metaconfig.types.Property setActions(ATerm _actions) {
    return (metaconfig.types.Property)super.setArgument(_actions, index_actions);
  }

  /**
   * Since arg is already typed ATerm, the case 2 check fails only for null; indexes outside 0 to 2
   * throw.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 0 of a Button should have type str");
        }
        break;
      case 1:
        if (!(arg instanceof metaconfig.types.ButtonDescriptionList)) {
          throw new RuntimeException("Argument 1 of a Button should have type ButtonDescriptionList");
        }
        break;
      case 2:
        if (!(arg instanceof ATerm)) {
          throw new RuntimeException("Argument 2 of a Button should have type term");
        }
        break;
      default: throw new RuntimeException("Button does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
