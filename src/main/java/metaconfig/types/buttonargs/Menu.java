/*
 * ButtonArgs kind with one field, a typed MenuTitles list at index 0. Factory.makeButtonArgs_Menu
 * builds it, and its plain form is menu around the plain form of that list.
 */
package metaconfig.types.buttonargs;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Menu extends metaconfig.types.ButtonArgs
{
  public Menu(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	/**
	 * The position of the MenuTitles argument.
	 */
	private static int index_list = 0;

  /**
   * Gives the shared table its own Menu carrying this term's hash, annotations, fun and list.
   */
  public SharedObject duplicate() {
    Menu clone = new Menu(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * A peer with the same fun and list that is not a Menu is never equivalent.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Menu) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonArgs_Menu(fun, args, annos);
  }

  /**
   * Converts once, including the list, and reuses the cached term after that.
   */
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isMenu() {
    return true;
  }

  public boolean hasList() { return true; }

  public metaconfig.types.MenuTitles getList() { 
    // The cast holds only while index 0 holds a MenuTitles, which setArgument enforces.
    return (metaconfig.types.MenuTitles)getArgument(index_list);
  }

  public metaconfig.types.ButtonArgs setList(metaconfig.types.MenuTitles _list) {
    // Goes straight to super.setArgument, so the type test below is not run here.
    return (metaconfig.types.ButtonArgs)super.setArgument(_list, index_list);
  }

  /**
   * Only index 0 exists, and it must be a MenuTitles. A wrong type or any other index throws
   * RuntimeException.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof metaconfig.types.MenuTitles)) {
          throw new RuntimeException("Argument 0 of a Menu should have type MenuTitles");
        }
        break;
      default: throw new RuntimeException("Menu does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
