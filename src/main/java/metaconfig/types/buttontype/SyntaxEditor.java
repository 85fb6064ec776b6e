/*
 * A button type term with no arguments, built through the metaconfig factory. make delegates to
 * the factory, duplicate rebuilds an instance from this one's hash code, annotations, function
 * symbol and arguments, and toTerm converts once and reuses the result.
 */
package metaconfig.types.buttontype;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class SyntaxEditor extends metaconfig.types.ButtonType
{
  public SyntaxEditor(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

  public SharedObject duplicate() {
    SyntaxEditor clone = new SyntaxEditor(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * Peers of any other button type are rejected before the superclass compares structure.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof SyntaxEditor) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonType_SyntaxEditor(fun, args, annos);
  }

  /**
   * The first call fills the inherited term field; later calls return that cached object.
   */
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isSyntaxEditor() {
    return true;
  }

  public ATermAppl setArgument(ATerm arg, int i) {
    throw new RuntimeException("SyntaxEditor has no arguments");
  }

}
