/*
 * A button type term with no arguments, made by the metaconfig factory. make asks the factory to
 * build it, duplicate copies hash code, annotations, function symbol and arguments into a new
 * instance, and toTerm converts it once and caches the result.
 */
package metaconfig.types.buttontype;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class TermEditor extends metaconfig.types.ButtonType
{
  public TermEditor(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

  public SharedObject duplicate() {
    TermEditor clone = new TermEditor(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * Checking the class first stops other argument-free button types from matching.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof TermEditor) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonType_TermEditor(fun, args, annos);
  }

  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isTermEditor() {
    return true;
  }

  /**
   * Any index throws, because there is no argument to replace; the tests expect this
   * RuntimeException.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    throw new RuntimeException("TermEditor has no arguments");
  }

}
