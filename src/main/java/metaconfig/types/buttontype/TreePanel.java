/*
 * A button type term with no arguments, created by the metaconfig factory. make delegates
 * construction to the factory, duplicate builds a new instance from this one's hash code,
 * annotations, function symbol and arguments, and toTerm caches its conversion.
 */
package metaconfig.types.buttontype;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class TreePanel extends metaconfig.types.ButtonType
{
  public TreePanel(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

  public SharedObject duplicate() {
    TreePanel clone = new TreePanel(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * Only a TreePanel peer goes on to the superclass comparison; every other type returns false.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof TreePanel) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonType_TreePanel(fun, args, annos);
  }

  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isTreePanel() {
    return true;
  }

  /**
   * Always refuses, since this term has no arguments at all.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    throw new RuntimeException("TreePanel has no arguments");
  }

}
