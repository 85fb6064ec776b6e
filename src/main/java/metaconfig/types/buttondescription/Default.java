/*
 * ButtonDescription kind that pairs a typed ButtonType at index 0 with typed ButtonArgs at index
 * 1. Factory.makeButtonDescription_Default builds it. Its plain form, default, converts both
 * children through their own toTerm, so a description of TermEditor and Click becomes
 * default(term-editor, click).
 */
package metaconfig.types.buttondescription;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Default extends metaconfig.types.ButtonDescription
{
  public Default(Factory factory) {
    super(factory);
  }

  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	/**
	 * Argument positions for the button type and its arguments.
	 */
	private static int index_buttontype = 0;
	private static int index_args = 1;

  /**
   * Gives the shared table a separate Default with the same hash, annotations, fun and both
   * children.
   */
  public SharedObject duplicate() {
    Default clone = new Default(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }

  /**
   * The class check means a term of another class with equal children does not match.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Default) {
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }

  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeButtonDescription_Default(fun, args, annos);
  }

  /**
   * The first call converts both children, and later calls return the cached result.
   */
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }

  public boolean isDefault() {
    return true;
  }

  public boolean hasButtontype() { return true; }

  public boolean hasArgs() { return true; }

  public metaconfig.types.ButtonType getButtontype() { 
    // The cast depends on index 0 holding a ButtonType.
    return (metaconfig.types.ButtonType)getArgument(index_buttontype);
  }

  public metaconfig.types.ButtonDescription setButtontype(metaconfig.types.ButtonType _buttontype) {
    // Writes through super.setArgument, so the type test below is bypassed, and returns the
    // rebuilt term.
    return (metaconfig.types.ButtonDescription)super.setArgument(_buttontype, index_buttontype);
  }

  public metaconfig.types.ButtonArgs getArgs() { 
    return (metaconfig.types.ButtonArgs)getArgument(index_args);
  }

  public metaconfig.types.ButtonDescription setArgs(metaconfig.types.ButtonArgs _args) {
    // Replaces the ButtonArgs at index 1 the same way and returns the rebuilt term.
    return (metaconfig.types.ButtonDescription)super.setArgument(_args, index_args);
  }

  /**
   * Index 0 must be a ButtonType and index 1 a ButtonArgs. Any other type or index throws
   * RuntimeException.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof metaconfig.types.ButtonType)) {
          throw new RuntimeException("Argument 0 of a Default should have type ButtonType");
        }
        break;
      case 1:
        if (!(arg instanceof metaconfig.types.ButtonArgs)) {
          throw new RuntimeException("Argument 1 of a Default should have type ButtonArgs");
        }
        break;
      default: throw new RuntimeException("Default does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
